/*
 * Registers MapActivityModule with the graph. It names MapActivity as the class whose fields get
 * injected, and it contributes two bindings, for MapPresenter and MapInteractor, through provides
 * adapters that share one module instance. It has no includes or static injections.
 */
package alface.francisco.exifviewer.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and its bindings.
 */
public final class MapActivityModule$$ModuleAdapter extends ModuleAdapter<MapActivityModule> {
    /**
     * The "members/" prefix marks injection into MapActivity's fields, not a provided MapActivity.
     */
    private static final String[] INJECTS = { "members/alface.francisco.exifviewer.activities.MapActivity" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public MapActivityModule$$ModuleAdapter() {
        // complete is false, matching the annotation, so the implementations' own dependencies may
        // come from other modules.
        super(MapActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override public void getBindings(BindingsGroup map, MapActivityModule module) {
        map.contributeProvidesBinding("alface.francisco.exifviewer.presenters.MapPresenter", new MapActivityModule$$ModuleAdapter$ProvidesMapPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("alface.francisco.exifviewer.interactors.MapInteractor", new MapActivityModule$$ModuleAdapter$ProvidesMapInteractorProvidesAdapter(module));
    }
}
