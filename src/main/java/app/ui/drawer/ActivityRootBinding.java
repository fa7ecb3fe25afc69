/*
 * Binds the activity_root layout. inflate creates the view tree, and bind looks up four required
 * children by id and returns a binding whose public fields give typed access to them. The root
 * itself must be a DrawerLayout, and it serves as both getRoot() and drawerLayout. A missing child
 * stops binding with a NullPointerException naming the absent id.
 */
package app.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.find.connect.family.R;
import com.google.android.material.navigation.NavigationView;

import io.palaima.debugdrawer.view.DebugView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind(), which checks every child before construction, so all fields are
 * non-null.
 */
public final class ActivityRootBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same object as drawerLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DebugView debugView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout loader;

    @NonNull
    public final NavigationView navigationView;

    private ActivityRootBinding(@NonNull DrawerLayout rootView, @NonNull DebugView debugView,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
            @NonNull FrameLayout loaderContainer, @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.debugView = debugView;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.loader = loaderContainer;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the XML root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so the same bind path runs
        // either way. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRootBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Leaving this labeled block by break skips the return, so reaching the code after it
        // means a lookup failed. id then holds the first id not found, checked in the order
        // debug_view, fragment_container, loader, navigation_view.
        missingId: {
            id = R.id.debug_view;
            DebugView debugView = (DebugView) ViewBindings.findChildViewById(rootView, id);
            if (debugView == null) {
                break missingId;
            }

            // Cast without any lookup: if the root is not a DrawerLayout this throws
            // ClassCastException, after debug_view has already been found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            FrameLayout loaderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loaderContainer == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // drawerLayout is passed twice, once as the root and once as the public field.
            return new ActivityRootBinding(drawerLayout, debugView, drawerLayout,
                    fragmentContainer, loaderContainer, navigationView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
