/*
 * Builds a fragment screen from two view bindings, a title bar and a content area, whose classes
 * subclasses supply through getTitleClass and getContentClass. After the parent scaffold is
 * created, inflateView turns each class into a binding by calling its static inflate method by
 * reflection. The results go to setTitleBar and setContentLayout and are kept in the fields, so
 * subclasses can reach their views.
 */
package cn.fenreria.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.fenreria.ui.market.RocketFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class TemplateFragment<T extends ViewBinding, C extends ViewBinding> extends RocketFragment {

    protected T titleBinding;

    protected C contentBinding;

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // The title is inflated before the content. attachToParent is false, so the inflated root
        // is not added to container here and placing it is left to setTitleBar.
        titleBinding = inflateView(getTitleClass(), inflater, container, false);
        if (titleBinding != null) {
            setTitleBar(titleBinding);
        }
        // A null class or a reflection failure gives null, and then the matching setter is
        // skipped, so a subclass can return null from either getter to leave that part out.
        contentBinding = inflateView(getContentClass(), inflater, container, false);
        if (contentBinding != null) {
            setContentLayout(contentBinding);
        }
    }

    protected abstract Class<C> getContentClass();

    protected abstract Class<T> getTitleClass();

    /**
     * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
     */
    protected <V extends ViewBinding> V inflateView(Class<V> clazz, LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        V view = null;
        if (clazz != null) {
            try {
                // getDeclaredMethod only finds an inflate method declared on clazz itself, not one
                // it inherits.
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // inflate is static, so the receiver passed to invoke is ignored.
                view = (V) method.invoke(clazz, inflater, container, attachToParent);
                return view;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return view;
    }
}
