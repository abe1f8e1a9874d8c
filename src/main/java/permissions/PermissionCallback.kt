package permissions

/**
 * 权限申请结果
 */
interface PermissionCallback {
    /**
     * @param doNotAskAgain 有权限被永久拒绝，系统不会再弹出申请框
     */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)

    /**
     * @param allGranted 申请的权限是否全部授予
     */
    fun onGranted(permissions: List<String>, allGranted: Boolean)
}
