package special

/**
 * 变声页的音效列表辅助，页面目前没有用到它的成员
 */
class SpecialListHelper
