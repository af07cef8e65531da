/*
 * Supplies the Context bound under the name "ApplicationContext" by calling the module's provider
 * method on every get. It depends on no other binding, so it overrides neither attach nor
 * getDependencies.
 */
package alface.francisco.exifviewer.modules;

import android.content.Context;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides the application {@link Context} through
 * {@link RootModule#provideApplicationContext()}.
 */
public final class RootModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final RootModule module;

    public RootModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter(RootModule module) {
        // The named-Context key must equal the one used in RootModule$$ModuleAdapter; false marks
        // the binding as not a singleton.
        super("@javax.inject.Named(value=ApplicationContext)/android.content.Context", false, "alface.francisco.exifviewer.modules.RootModule", "provideApplicationContext");
        this.module = module;
        setLibrary(true);
    }

    @Override public Context get() {
        // The module returns its stored field, so every call yields the same Context.
        return module.provideApplicationContext();
    }
}
