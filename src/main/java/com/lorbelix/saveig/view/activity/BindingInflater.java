/*
 * Wraps the generated binding's static inflate method as a three-argument Kotlin function object,
 * so generic code can call it with untyped arguments and get an ActivityHowToUseBinding back.
 */
package com.lorbelix.saveig.view.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorbelix.saveig.databinding.ActivityHowToUseBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ActivityHowToUseBinding.inflate, handed to the base activity.
final class BindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * One shared instance, so callers reuse it rather than creating a new reference each time.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 3, owner class, method name and JVM signature describe the referenced method; the
        // signature must match the static inflate's parameter and return types.
        super(3, ActivityHowToUseBinding.class, "inflate",

                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorbelix/saveig/databinding/ActivityHowToUseBinding;", 0);
    }

    public final ActivityHowToUseBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        return ActivityHowToUseBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast in order; a wrong type throws ClassCastException, and a null third
        // argument throws NullPointerException when unboxed.
        return inflate(((LayoutInflater) p1),
                ((ViewGroup) p2),
                ((Boolean) p3).booleanValue());
    }
}
