package alface.francisco.exifviewer.presenters;

import alface.francisco.exifviewer.interactors.MapInteractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation for {@link MapPresenterImpl}.
 */
public final class MapPresenterImpl$$InjectAdapter extends Binding<MapPresenterImpl> implements Provider<MapPresenterImpl>, MembersInjector<MapPresenterImpl> {
  private Binding<MapInteractor> interactorBinding;

  public MapPresenterImpl$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() creates a new
    // presenter.
    super("alface.francisco.exifviewer.presenters.MapPresenterImpl", "members/alface.francisco.exifviewer.presenters.MapPresenterImpl", false, MapPresenterImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The field is requested by its plain type key, so any qualifier added to the field needs the
    // same change here.
    interactorBinding = (Binding<MapInteractor>) linker.requestBinding("alface.francisco.exifviewer.interactors.MapInteractor", MapPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally participate in cycle detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor takes no arguments, so only the member binding is listed.
    injectMembersBindings.add(interactorBinding);
  }

  /**
   * Returns a provisioned instance.
   *
   * <p>At injection sites, Dagger uses the return value of this method as the
   * injected value.
   */
  @Override
  public MapPresenterImpl get() {
    // The interactor is set by injectMembers, and the view only by setView.
    MapPresenterImpl result = new MapPresenterImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   *
   * @param object An object whose members should be injected.
   * @throws IllegalArgumentException if the given object disagrees with this
   * injector's binding.
   * @throws NullPointerException if the given object is null.
   */
  @Override
  public void injectMembers(MapPresenterImpl object) {
    // The field is assigned directly, so it must stay non-private.
    object.interactor = interactorBinding.get();
  }
}
