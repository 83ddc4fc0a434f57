/*
 * Gathers several small callbacks in one class, with the type field recording which role an
 * instance was built for. As a Task listener it hands each completed task to
 * PushManager.onDeleteTaskDone. As the g_2.a_2 creator it rebuilds a rating object from a Bundle,
 * choosing the class by the number stored under G0_2.d. Two static helpers sit beside these.
 */
package com.evvedor;


import android.os.Bundle;

import com.google.android.exoplayer2.G0_2;
import com.google.android.exoplayer2.M0_2;
import com.google.android.exoplayer2.N0_2;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.y0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzln;

import asn1.AlgorithmOid;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class CompositeCallback implements OnCompleteListener, g_2.a_2, ListenerSet.Event {
    public final int type;

    public CompositeCallback(int type) {
        this.type = type;
    }

    /**
     * Returns zzln.zzA(value) with both offsets added; the int addition wraps on overflow.
     */
    public static int sumWithOffsets(int value, int offset1, int offset2) {
        return zzln.zzA(value) + offset1 + offset2;
    }

    /**
     * Passes format, oid and prefix to the provider in that order, then returns a fresh builder
     * holding only suffix for the caller to extend.
     */
    public static StringBuilder addAlgorithm(ConfigurableProvider provider, String format, String prefix, String suffix, AlgorithmOid oid) {
        provider.addAlgorithm(format, oid, prefix);
        return new StringBuilder().append(suffix);
    }

    @Override
    public g_2 d(Bundle bundle) {
        // A missing key yields -1, which reaches the default branch like any value outside 0 to 3,
        // and both cases throw with the number in the message.
        int ratingType = bundle.getInt(G0_2.d, -1);
        switch (ratingType) {
            case 0:
                return a0_2.j.d(bundle);
            case 1:
                return y0_2.h.d(bundle);
            case 2:
                return M0_2.j.d(bundle);
            case 3:
                return N0_2.j.d(bundle);
            default:
                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (type) {
            case 5:
                final AnalyticsListener releasable = (AnalyticsListener) obj;
                return;
            default:
                final AnalyticsListener releasable2 = (AnalyticsListener) obj;
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        PushManager.onDeleteTaskDone(task);
    }

    public CompositeCallback(AnalyticsListener.EventTime info) {
        this.type = 5;
    }

    public CompositeCallback(AnalyticsListener.EventTime info, Exception exception) {
        this.type = 6;
    }
}
