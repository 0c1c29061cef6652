// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidemanager;

/** Glide's headless request-manager fragment as the first commit names it (only its toString is used). */
public class RequestFragment {
}
