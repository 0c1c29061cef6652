// Name bridge written for this project: the first commit's name in app/zip for zip4j's
// AbstractZipTaskParameters (the parameters of one zip task), keeping its config as attributeBuilder.
// NOT the app's timeline adapter (that is app.journal.timeline2.TimelineAdapter).
package timeline;

import h.ProtobufAttributeBuilder;

import net.lingala.zip4j.tasks.AbstractZipTaskParameters;

public abstract class TimelineAdapter extends AbstractZipTaskParameters {
    public final ProtobufAttributeBuilder attributeBuilder;

    protected TimelineAdapter(ProtobufAttributeBuilder attributeBuilder) {
        super(attributeBuilder);
        this.attributeBuilder = attributeBuilder;
    }
}
