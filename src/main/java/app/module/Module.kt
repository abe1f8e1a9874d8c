package app.module

import app.scope.ScopeDefinition
import org.koin.core.module.Module

/**
 * 创建模块定义并执行模块声明
 *
 * @param createdAtStart 传入定义的createdAtStart标志
 * @param override 传入定义的override标志
 * @param moduleDeclaration 模块实现声明
 */
fun createModule(
    createdAtStart: Boolean = false,
    override: Boolean = false,
    moduleDeclaration: ScopeDefinition.() -> Unit
): Module {
    val scope = ScopeDefinition(
        createAtStart = createdAtStart,
        override = override
    )
    // The declaration runs after the flags are set, so definitions inside see these values.
    moduleDeclaration.invoke(scope)
    return scope.module
}
