package alface.francisco.exifviewer.interactors;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<ExifInteractorImpl>} that creates instances through the injectable constructor.
 */
public final class ExifInteractorImpl$$InjectAdapter extends Binding<ExifInteractorImpl> implements Provider<ExifInteractorImpl> {

    public ExifInteractorImpl$$InjectAdapter() {
        // The arguments are the provide key, the members key with its "members/" prefix, and false
        // for non-singleton, so every get() builds a new instance.
        super("alface.francisco.exifviewer.interactors.ExifInteractorImpl", "members/alface.francisco.exifviewer.interactors.ExifInteractorImpl", false, ExifInteractorImpl.class);
    }

    /**
     * Returns a newly-created {@link ExifInteractorImpl}.
     */
    @Override public ExifInteractorImpl get() {
        return new ExifInteractorImpl();
    }
}
