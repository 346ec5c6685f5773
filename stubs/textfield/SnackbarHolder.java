// Stand-in for Material text-field and snackbar internals merged into the app's click listener.
package textfield;

public interface SnackbarHolder {
    void dismiss();
}
