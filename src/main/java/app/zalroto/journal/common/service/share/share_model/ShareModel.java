/*
 * An empty abstract base that the share item types extend, so they can be handled under one common
 * type.
 */
package app.zalroto.journal.common.service.share.share_model;

public abstract class ShareModel {
}
