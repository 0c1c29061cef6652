// Stand-in for Glide's com.bumptech.glide.request.Request as the first commit's Glide copy in
// app/journal/image names it (the request a target holds). Written for this project.
package app.journal.image.model;

public interface ImageModel {
}
