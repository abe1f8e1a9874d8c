/*
 * Finds a component's ViewBinding class by reflection and calls its static inflate method.
 * getTargetClass walks up the superclass chain to find the binding type. Each invokeInflate
 * overload then calls the matching inflate signature on that class.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType
import app.log.Logger

/**
 * The walk stops at the first parameterized superclass whose first type argument's simple name
 * ends in "Binding". For example, HomeFragment : BaseFragment<FragmentHomeBinding>() gives
 * FragmentHomeBinding. Non-matching levels recurse to their own superclass.
 */
fun <VB : ViewBinding> getTargetClass(component: Class<Any>): Class<VB> {
    val superClass = component.genericSuperclass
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
    val targetClass = getTargetClass<VB>(component.javaClass)
    val inflate = targetClass.getMethod("inflate", LayoutInflater::class.java)
    Logger.log("invokeInflate() called with: component = [$component], inflater = [$inflater], targetClass = [$targetClass]")
    // inflate is static, so the receiver passed to invoke is ignored.
    return inflate.invoke(targetClass, inflater) as VB
}

fun <VB : ViewBinding> invokeInflate(
    component: Any,
    inflater: LayoutInflater,
    container: ViewGroup?
): VB {
    val targetClass = getTargetClass<VB>(component.javaClass)
    val inflate = targetClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    Logger.log("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], targetClass = [$targetClass]")
    // Passing false with the container lets it supply layout parameters without attaching the root
    // view.
    return inflate.invoke(targetClass, inflater, container, false) as VB
}
