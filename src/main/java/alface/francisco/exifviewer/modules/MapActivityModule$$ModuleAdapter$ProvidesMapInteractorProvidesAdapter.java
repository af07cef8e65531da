/*
 * Provides MapInteractor by linking to the MapInteractorImpl binding and passing its instance
 * through the module's provides method, which returns it as is. attach must run before get because
 * the field starts null. getDependencies exposes the binding for validation. When the key resolves
 * to MapInteractorImpl$$InjectAdapter, every get creates a new MapInteractorImpl.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.interactors.MapInteractor;
import alface.francisco.exifviewer.interactors.MapInteractorImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the {@link MapInteractor} through
 * {@link MapActivityModule#providesMapInteractor(MapInteractorImpl)}.
 */
public final class MapActivityModule$$ModuleAdapter$ProvidesMapInteractorProvidesAdapter extends ProvidesBinding<MapInteractor> implements Provider<MapInteractor> {
    private final MapActivityModule module;
    /**
     * Stays null until attach; calling get before linking throws NullPointerException.
     */
    private Binding<MapInteractorImpl> interactorImplBinding;

    public MapActivityModule$$ModuleAdapter$ProvidesMapInteractorProvidesAdapter(MapActivityModule module) {
        // The key must equal the one MapActivityModule$$ModuleAdapter registers, and false keeps
        // the result uncached.
        super("alface.francisco.exifviewer.interactors.MapInteractor", false, "alface.francisco.exifviewer.modules.MapActivityModule", "providesMapInteractor");
        this.module = module;
        setLibrary(true);
    }

    @Override public MapInteractor get() {
        return module.providesMapInteractor(interactorImplBinding.get());
    }

    /**
     * Requests the {@link MapInteractorImpl} binding from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The request is made on behalf of MapActivityModule and uses this adapter's class loader
        // to locate the implementation binding.
        interactorImplBinding = (Binding<MapInteractorImpl>) linker.requestBinding("alface.francisco.exifviewer.interactors.MapInteractorImpl", MapActivityModule.class, getClass().getClassLoader());
    }
    /**
     * Adds {@code interactorImplBinding} as a required injection to be satisfied.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listing the binding here makes a missing MapInteractorImpl binding show up when the
        // graph is validated.
        getBindings.add(interactorImplBinding);
    }
}
