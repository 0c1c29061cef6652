/*
 * Client for the client telemetry service. r supplies the action that starts the service, q and j
 * name its interface descriptor, l lists the supported features, and n builds the connection
 * extras from the configured API name.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b8.f_2;
import b8.i_2;
import b8.o_2;

import telemetry.client.a_2;

public final class TelemetryServiceClient extends i_2 {

    public final o_2 config;

    public TelemetryServiceClient(Context context, Looper looper, f_2 callbacks,
                                  o_2 config, a8.d_2 connectionCallbacks,
                                  a8.i_2 connectionFailedListener) {


        // Passes the fixed value 270 and the caller's callbacks and listeners up to the base
        // client.
        super(context, looper, 270, callbacks, connectionCallbacks,
                connectionFailedListener);

        this.config = config;
    }

    @Override
    public final int h() {

        return 203400000;
    }

    @Override
    public final IInterface j(IBinder binder) {

        // A missing binder yields no interface.
        if(binder == null) {
            return null;
        }

        // queryLocalInterface returns the implementation directly when the service lives in the
        // same process; otherwise a new a_2 proxy wraps the remote binder.
        IInterface iInterface = binder
                .queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

        if(iInterface instanceof a_2) {
            return (a_2) iInterface;
        }

        return new a_2(binder,
                "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final String r() {

        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String q() {

        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean s() {

        return true;
    }

    @Override
    public final y7.d_2[] l() {

        return k8.c_2.b;
    }

    @Override
    public final Bundle n() {

        // The "api" key is present only when the configured name is non-null; otherwise the bundle
        // is empty.
        Bundle bundle = new Bundle();

        String apiName = this.config.a;

        if(apiName != null) {
            bundle.putString("api", apiName);
        }

        return bundle;
    }

}
