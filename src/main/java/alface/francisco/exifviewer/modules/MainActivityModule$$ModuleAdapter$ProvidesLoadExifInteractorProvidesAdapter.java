/*
 * Provides ExifInteractor by linking to the ExifInteractorImpl binding and returning that
 * binding's instance through the module's provides method. attach has to run first, since
 * interactorImplBinding starts out null. getDependencies reports the binding for checking. When
 * the key resolves to ExifInteractorImpl$$InjectAdapter, each get builds a new ExifInteractorImpl.
 */
package alface.francisco.exifviewer.modules;

import alface.francisco.exifviewer.interactors.ExifInteractor;
import alface.francisco.exifviewer.interactors.ExifInteractorImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the {@link ExifInteractor} through
 * {@link MainActivityModule#providesLoadExifInteractor(ExifInteractorImpl)}.
 */
public final class MainActivityModule$$ModuleAdapter$ProvidesLoadExifInteractorProvidesAdapter extends ProvidesBinding<ExifInteractor> implements Provider<ExifInteractor> {
    private final MainActivityModule module;
    /**
     * Filled by attach; get dereferences it, so linking must come before any get.
     */
    private Binding<ExifInteractorImpl> interactorImplBinding;

    public MainActivityModule$$ModuleAdapter$ProvidesLoadExifInteractorProvidesAdapter(MainActivityModule module) {
        // The key is the interface name that MainActivityModule$$ModuleAdapter also uses, and
        // false means the result is not cached as a singleton.
        super("alface.francisco.exifviewer.interactors.ExifInteractor", false, "alface.francisco.exifviewer.modules.MainActivityModule", "providesLoadExifInteractor");
        this.module = module;
        setLibrary(true);
    }

    @Override public ExifInteractor get() {
        return module.providesLoadExifInteractor(interactorImplBinding.get());
    }

    /**
     * Requests the {@link ExifInteractorImpl} binding from the linker.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The class loader of this adapter is used to find the implementation's binding, and
        // MainActivityModule is named as the module that requires it.
        interactorImplBinding = (Binding<ExifInteractorImpl>) linker.requestBinding("alface.francisco.exifviewer.interactors.ExifInteractorImpl", MainActivityModule.class, getClass().getClassLoader());
    }
    /**
     * Adds {@code interactorImplBinding} as a required injection to be satisfied.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Adding the binding here lets the graph report a missing ExifInteractorImpl binding when
        // it is validated.
        getBindings.add(interactorImplBinding);
    }
}
