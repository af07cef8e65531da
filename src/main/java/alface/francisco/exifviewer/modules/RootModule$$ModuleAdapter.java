/*
 * Registers RootModule with the graph. It names ExifApplication as the class whose fields get
 * injected, has no includes or static injections, and contributes one binding for the application
 * Context. The flags mark it as not overriding, complete and library.
 */
package alface.francisco.exifviewer.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and its bindings.
 */
public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
    private static final String[] INJECTS = { "members/alface.francisco.exifviewer.ExifApplication" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public RootModule$$ModuleAdapter() {
        super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override public void getBindings(BindingsGroup map, RootModule module) {
        // This key must match the provides adapter's key, or lookups for the named application
        // Context fail.
        map.contributeProvidesBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", new RootModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter(module));
    }
}
