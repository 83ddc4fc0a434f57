/*
 * Bundles several small callbacks in one final class: a hint-setting helper, a cast-only
 * transformer, a factory that builds a ComponentController from a ComponentContainer, and a method
 * that rebuilds an h_2 from a Bundle.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.e0_2.h_2;
import com.google.android.exoplayer2.g_2;

import app.callbacks.CallbackResult;
import app.core.CoreApp;
import app.functions.Transformer;
import app.listeners.ComponentContainer;
import app.listeners.ComponentFactory;
import app.player.InfoPublisher;
import app.registry.ComponentConsumer;
import app.registry.ComponentController;
import app.release.Releasable;
import app.util.ListenerHolder;
import player.chunk.ChunkLoader;

public final class AccessibilityPageDelegate implements Transformer, ChunkLoader.Listener, g_2.a_2, ListenerHolder.Event, ComponentFactory {
    /**
     * Resolves hintRes through the view's own resources and passes the resulting string to
     * setHint, not to any text setter.
     */
    public static void setTextFromResource(View view, int hintRes, AbstractUserInfoBinding provider) {
        final String hint = view.getResources().getString(hintRes);
        provider.setHint(hint);
    }

    @Override
    public Object apply(Object obj) {
        // Only casts, so a non-null input that is not a CallbackResult fails here with
        // ClassCastException.
        return (CallbackResult) obj;
    }

    @Override
    public Object createComponent(ComponentContainer value) {
        return new ComponentController(
            value.get(Context.class),
            value.get(CoreApp.class).getKey(),
            value.getAll(ComponentConsumer.class),
            value.getProvider(InfoPublisher.class));
    }

    @Override
    public g_2 d(Bundle bundle) {
        // Copies the Uri, String and Bundle stored under h_2's three key constants into the
        // builder; a missing key leaves that builder field null.
        h_2.a_2 builder = new h_2.a_2();
        builder.a = (Uri) bundle.getParcelable(h_2.g);
        builder.b = bundle.getString(h_2.h);
        builder.c = bundle.getBundle(h_2.i);
        return new h_2(builder);
    }

    @Override
    public void invoke(Object obj) {
        ((Releasable) obj).getClass();
    }
}
