package event

/**
 * 登录成功后发出
 */
class LoginSuccessEvent
