package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType
import app.log.Logger

/**
 * Walks up the superclass chain until a parameterized superclass whose first type argument's
 * simple name ends in "Binding"; a class with no such ancestor ends on a null superclass.
 */
fun <VB : ViewBinding> getTargetClass(component: Class<Any>): Class<VB> {
    val superClass = component.genericSuperclass
    // A non-generic superclass gives no type arguments, so the search moves one level up.
    return if (superClass !is ParameterizedType) {
        getTargetClass(component.superclass!! as Class<Any>)
    } else if (superClass.actualTypeArguments
            .isNotEmpty() && (superClass.actualTypeArguments[0] as Class<Any>).simpleName
            .endsWith("Binding")) {
        (superClass.actualTypeArguments[0] as Class<VB>)
    } else if (component.superclass == null) throw InvalidClassException("The first generic type a class must be ViewBinding") else getTargetClass(
        component.superclass!! as Class<Any>
    )
}

fun <VB : ViewBinding> invokeInflate(component: Any, inflater: LayoutInflater): VB {
    val tagetClass = getTargetClass<VB>(component.javaClass)
    val inflate = tagetClass.getMethod("inflate", LayoutInflater::class.java)
    Logger.log("invokeInflate() called with: component = [$component], inflater = [$inflater], tagetClass = [$tagetClass]")
    // inflate is a static method, so the receiver passed to invoke is not used.
    val `object` = inflate.invoke(tagetClass, inflater)
    return `object` as VB
}

fun <VB : ViewBinding> invokeInflate(
    component: Any,
    inflater: LayoutInflater,
    container: ViewGroup?
): VB {
    val tagetClass = getTargetClass<VB>(component.javaClass)
    val inflate = tagetClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    Logger.log("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], tagetClass = [$tagetClass]")
    // attachToRoot is always false, so the view is sized by container but the caller must add it.
    val `object` = inflate.invoke(tagetClass, inflater, container, false)
    return `object` as VB
}
