package frames;

import app.model2.NamePair;

/** The store of the frame last chosen on the home screen (SavedFrameStore). */
public interface AttachmentManager {
    void saveFrame(NamePair frame);
}
