/*
 * Wraps a measurement service and offers request methods that each return a v9.a_2.
 * getMeasurementStatus, registerSource and registerTrigger each build an r1 object holding this
 * manager and their own arguments. Each passes that object through the same nested call chain on
 * bd.g0_2.a, so the three differ only in the r1 class they build. In every method the argument
 * check runs before anything else.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import bd.y_2;

import ja.d0_2;

import app.work.g0_2;

import s1.e_2;

import app.support.f_2;

import w9.i_2;

public final class AttributionManager {

    public final g0_2 measurementService;

    public AttributionManager(s1.c_2 measurementService) {
        this.measurementService = measurementService;
    }

    public final v9.a_2 deleteRegistrations(s1.a_2 deletionRequest) {
        d0_2.j("deletionRequest", deletionRequest);
        throw null;
    }

    public final v9.a_2 getMeasurementStatus() {
        return y_2.a(i_2.e(f_2.a(bd.g0_2.a), new r1.a_2(this, null)));
    }

    public final v9.a_2 registerSource(Uri uri, InputEvent inputEvent) {
        d0_2.j("attributionSource", uri);
        return y_2.a(i_2.e(f_2.a(bd.g0_2.a), new r1.b_2(this, uri, inputEvent, null)));
    }

    public final v9.a_2 registerTrigger(Uri uri) {
        d0_2.j("trigger", uri);
        return y_2.a(i_2.e(f_2.a(bd.g0_2.a), new r1.c_2(this, uri, null)));
    }

    public final v9.a_2 registerWebSource(s1.d_2 request) {
        d0_2.j("request", request);
        throw null;
    }

    public final v9.a_2 registerWebTrigger(e_2 request) {
        d0_2.j("request", request);
        throw null;
    }
}
