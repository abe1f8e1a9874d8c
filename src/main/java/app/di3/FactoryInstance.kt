/*
 * Creates a new instance on each resolve call and holds none between calls.
 */
package app.di3

import app.di.definition.BeanDefinition
import org.koin.core.Koin

class FactoryInstance<T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) :
    InstanceFactory<T>(koin, beanDefinition) {
    override fun resolve(context: InstanceContext): T {
        return super.createInstance(context)
    }

    override fun onClose() {
        // No instance is kept, so the close callback receives null.
        beanDefinition.callbacks.onClose?.invoke(null)
    }
}
