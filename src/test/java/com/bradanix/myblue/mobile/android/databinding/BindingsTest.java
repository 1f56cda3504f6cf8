/*
 * Loads every generated view-binding class found in the build output and inflates its layout under
 * the app theme. A layout whose views do not match what its binding looks up is reported as a
 * failure under the class name. Then the number of bindings that inflated is checked against a
 * fixed count.
 */
package com.bradanix.myblue.mobile.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.bradanix.myblue.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding's layout inflates and binds: each view that bind() looks up is there, with its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme lets the theme attributes that the layouts refer to resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory. File.list returns null when the folder is
        // absent, and the loop then throws NullPointerException.
        String[] names = new File("target/classes/com/bradanix/myblue/mobile/android/databinding").list();
        int bound = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(BindingsTest.class.getPackage().getName() + "." + name.replace(".class", ""));
            try {
                ViewBinding binding = inflate(type, inflater, parent);
                assertNotNull(binding.getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e;
                // Reflection wraps what inflate or bind threw, so the loop walks to the innermost
                // cause to report the real error.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // This is checked before the count, so a failing run names each broken binding.
        assertEquals(new ArrayList<String>(), failures);
        // Adding or removing a binding changes this expected count.
        assertEquals(188, bound);
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
        }
    }
}
