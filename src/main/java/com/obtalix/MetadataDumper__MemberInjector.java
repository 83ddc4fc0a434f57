package com.obtalix;

import com.core.CoreProvider;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick injector that fills MetadataDumper.config2 with the scope's CoreProvider.
 */
public final class MetadataDumper__MemberInjector implements MemberInjector<MetadataDumper> {
    @Override
    public void inject(MetadataDumper metadataDumper, Scope scope) {
        metadataDumper.config2 = scope.getInstance(CoreProvider.class);
    }
}
