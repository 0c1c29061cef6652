// Stand-in for a Play services internal class under the merged name the app code uses (Play services is not served), written for this project: plain, keeps no network.
package com.google.android.gms.internal.play_billing;

public class l2_2 {
}
