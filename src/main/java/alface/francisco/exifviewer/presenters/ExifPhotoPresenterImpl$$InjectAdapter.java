package alface.francisco.exifviewer.presenters;

import alface.francisco.exifviewer.interactors.ExifInteractor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation for {@link ExifPhotoPresenterImpl}.
 */
public final class ExifPhotoPresenterImpl$$InjectAdapter extends Binding<ExifPhotoPresenterImpl> implements Provider<ExifPhotoPresenterImpl>, MembersInjector<ExifPhotoPresenterImpl> {
  private Binding<Context> contextBinding;
  private Binding<ExifInteractor> interactorBinding;

  public ExifPhotoPresenterImpl$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() builds a fresh
    // presenter.
    super("alface.francisco.exifviewer.presenters.ExifPhotoPresenterImpl", "members/alface.francisco.exifviewer.presenters.ExifPhotoPresenterImpl", false, ExifPhotoPresenterImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // This key text must match the field's @Named qualifier exactly; a different qualifier names a
    // different binding.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", ExifPhotoPresenterImpl.class, getClass().getClassLoader());
    interactorBinding = (Binding<ExifInteractor>) linker.requestBinding("alface.francisco.exifviewer.interactors.ExifInteractor", ExifPhotoPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally participate in cycle detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed, because the constructor takes no arguments.
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(interactorBinding);
  }

  /**
   * Returns a provisioned instance.
   *
   * <p>At injection sites, Dagger uses the return value of this method as the
   * injected value.
   */
  @Override
  public ExifPhotoPresenterImpl get() {
    // The fields stay null until injectMembers runs; view is never injected and still needs
    // setView.
    ExifPhotoPresenterImpl result = new ExifPhotoPresenterImpl();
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
  public void injectMembers(ExifPhotoPresenterImpl object) {
    // The fields are assigned directly from this package, so they must stay non-private.
    object.context = contextBinding.get();
    object.interactor = interactorBinding.get();
  }
}
