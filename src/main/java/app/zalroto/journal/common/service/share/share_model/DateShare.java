/*
 * A share model that carries one LocalDate in its public date field.
 */
package app.zalroto.journal.common.service.share.share_model;

import java.time.LocalDate;

public final class DateShare extends  ShareModel {
    public LocalDate date;
}
