package app.di3

import app.di.definition.BeanDefinition
import org.koin.core.Koin

internal class SingletonInstance<T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) : InstanceFactory<T>(koin, beanDefinition) {

    private var instance: T? = null

    override fun resolve(context: InstanceContext): T {
        if (!isCreated()) {
            instance = createInstance(context)
        }
        return instance ?: error("Single instance created couldn't return value")
    }

    /**
     * The callback may receive null if nothing was created; clearing lets the next resolve create
     * again.
     */
    override fun onClose() {
        beanDefinition.callbacks.onClose?.invoke(instance)
        this.instance = null
    }

    /**
     * Rechecks the instance under the lock and reuses it when already set; a new one is stored
     * under the same lock.
     */
    override fun createInstance(context: InstanceContext): T =
        synchronized(this) {
            instance ?: super.createInstance(context).also { instance = it }
        }

    fun isCreated() = instance != null
}
