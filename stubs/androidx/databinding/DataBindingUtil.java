// Stand-in for the data-binding runtime's androidx.databinding.DataBindingUtil (not served by a registry).
package androidx.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Inflates layouts and finds the binding generated for them through the modules' mappers. */
public class DataBindingUtil {
    private static final List<DataBinderMapper> MAPPERS = new CopyOnWriteArrayList<>();
    private static final Set<Class<?>> MAPPER_CLASSES = new HashSet<>();
    private static boolean appMapperLoaded;
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    /** The component bindings are made with when none is given. */
    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        loadAppMapper(inflater.getContext());
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId);
        }
        int endChildren = parent.getChildCount();
        int added = endChildren - startChildren;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(startChildren + i);
        }
        return bind(bindingComponent, children, layoutId);
    }

    /** The binding set on a root view under the id "dataBinding", or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(android.app.Activity activity, int layoutId) {
        // Unlike the library, which sets the layout as the activity's content and then binds the
        // views added under the content frame, this stub inflates the layout detached and sets the
        // binding's root as the content.
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** Adds a module's mapper and, once each, the mappers it depends on. */
    public static void addMapper(DataBinderMapper mapper) {
        synchronized (MAPPER_CLASSES) {
            if (!MAPPER_CLASSES.add(mapper.getClass())) {
                return;
            }
            MAPPERS.add(mapper);
        }
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The build tool generates a mapper merging the app module's; here it is found in the app's package. */
    private static void loadAppMapper(Context context) {
        synchronized (MAPPER_CLASSES) {
            if (appMapperLoaded) {
                return;
            }
            appMapperLoaded = true;
        }
        try {
            // The library builds its mapper from a class that the build tool generates in the
            // androidx.databinding package. This stub instead looks for DataBinderMapperImpl in
            // the context's package, and when that fails it binds only through mappers added by
            // hand.
            Class<?> type = Class.forName(context.getPackageName() + ".DataBinderMapperImpl");
            addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            // the app module has no layouts with bindings
        }
    }
}
