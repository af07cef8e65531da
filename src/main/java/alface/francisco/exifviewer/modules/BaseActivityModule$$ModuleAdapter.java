/*
 * Registers BaseActivityModule with the object graph. It names no injected classes, static
 * injections or included modules, and it contributes a single binding for the activity Context.
 * The constructor flags match the annotation: not overriding, complete, library.
 */
package alface.francisco.exifviewer.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and its bindings.
 */
public final class BaseActivityModule$$ModuleAdapter extends ModuleAdapter<BaseActivityModule> {
    private static final String[] INJECTS = { };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public BaseActivityModule$$ModuleAdapter() {
        super(BaseActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override public void getBindings(BindingsGroup map, BaseActivityModule module) {
        // This key string must match the one in the provides adapter, or lookups for the named
        // Context fail.
        map.contributeProvidesBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", new BaseActivityModule$$ModuleAdapter$ProvideActivityContextProvidesAdapter(module));
    }
}
