/*
 * Sends client telemetry. sendTelemetry builds call options with a fixed feature set and a
 * supplier over the given key, may attach a timing event to the returned task, and posts the call
 * to the configured handler. SETTINGS pairs a builder with a MediaLoader key once, at class load.
 */
package telemetry.client;

import a8.j_2;
import a8.m_2;
import a8.u_2;
import a8.w_2;
import a8.z_2;

import android.content.Context;
import android.os.SystemClock;

import app.media.loader.MediaLoader;

import b8.l_2;
import b8.n_2;

import com.google.android.gms.internal.measurement.r0_2;

import telemetry.client.b_2;

import q8.p_2;

import support.ValueSupplier;

import z7.e_2;

public final class TelemetryClient extends e_2 {

    public static final h.d_2 SETTINGS;

    static {
        final MediaLoader key = new MediaLoader();
        final b_2 builder = new b_2(0);
        SETTINGS = new h.d_2(builder, key);
    }

    public final p_2 sendTelemetry(final n_2 clientKey) {

        final j_2 builder = new j_2();
        final y7.d_2[] features = new y7.d_2[]{k8.c_2.a};
        builder.b = features;
        builder.c = false;
        builder.e = new ValueSupplier(15, clientKey);
        final j_2 options = new j_2(builder, features, false, builder.d);

        final q8.j_2 taskBuilder = new q8.j_2();

        final a8.e_2 config = this.h;
        final int featureCode = options.d;
        final r0_2 handler = config.E;
        final p_2 task = taskBuilder.a;

        // A timing event is created only when the feature code is non-zero and config.a() is true;
        // it records wall-clock and elapsed-realtime timestamps and is registered on the task
        // before task.k() runs.
        if (featureCode != 0) {
            final a8.a_2 info = this.e;

            final u_2 event;
            if (!config.a()) {
                event = null;
            } else {
                l_2.a();
                event = new u_2(config, featureCode, info,
                        System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }

            if (event != null) {
                final m_2 wrapper = new m_2(handler);
                final q8.n_2 step = new q8.n_2(wrapper, event);
                task.b.g(step);
                task.k();
            }
        }

        final w_2 wrapper = new w_2(new z_2
                (options, taskBuilder, this.g), config.A.get(), this);

        // The call goes to the handler as message code 4, and the task is returned without waiting
        // for the handler.
        handler.sendMessage(handler.obtainMessage(4, wrapper));
        return task;
    }

    public TelemetryClient(Context context, h.d_2 api,
                           z7.d_2 connectionOptions) {

        super(context, api, connectionOptions);
    }

}
