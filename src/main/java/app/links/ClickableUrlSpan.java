/*
 * URL span that LinkTransformationMethod puts in place of Linkify's spans; a tap opens the span's
 * URL with an ACTION_VIEW intent started from the transformation's Context.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;
import android.view.View;

public final class ClickableUrlSpan extends URLSpan {

    public final LinkTransformationMethod transformation;

    public ClickableUrlSpan(LinkTransformationMethod transformation, String url) {
        super(url);
        this.transformation = transformation;
    }

    @Override
    public final void onClick(View view) {
        String link = getURL();
        transformation.context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(link)));
    }
}
