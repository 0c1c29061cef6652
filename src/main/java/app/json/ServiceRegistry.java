/*
 * Holds two volatile slots with default values and a listener list, and on construction registers
 * a listener bound to itself with the given source.
 */
package app.json;

import ba.s_2;

import app.json.a_2;

import java.util.ArrayList;

import app.sync2.z_2;

import xa.b_2;

public final class ServiceRegistry {

    public volatile ga.a_2 typeAdapters = new ga.b_2();
    public volatile fa.a_2 instanceCache = new z_2(12);
    public final ArrayList pendingListeners = new ArrayList<>();

    public ServiceRegistry(b_2 serviceSource) {

        a_2 listener = new a_2(this);

        ((s_2) serviceSource).a(listener);
    }
}
