// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidemanager;

/** Glide's request-manager tree node (no member is called). */
public interface FragmentNode {
}
