/*
 * Supplies the Context bound under the name "ActivityContext" by calling the module's provider
 * method on every get. It needs no other binding, so it does no linking.
 */
package alface.francisco.exifviewer.modules;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides the activity {@link Context} through
 * {@link BaseActivityModule#provideActivityContext()}.
 */
public final class BaseActivityModule$$ModuleAdapter$ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final BaseActivityModule module;

    public BaseActivityModule$$ModuleAdapter$ProvideActivityContextProvidesAdapter(BaseActivityModule module) {
        // The key joins the Named qualifier with the Context type and must equal the key passed to
        // contributeProvidesBinding; false marks it as not a singleton.
        super("@javax.inject.Named(value=ActivityContext)/android.content.Context", false, "alface.francisco.exifviewer.modules.BaseActivityModule", "provideActivityContext");
        this.module = module;
        setLibrary(true);
    }

    @Override public Context get() {
        // The module returns its stored field, so every call yields the same Context even without
        // singleton caching.
        return module.provideActivityContext();
    }
}
