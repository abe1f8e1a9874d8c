package com.sollalia.vcs.app.data.bean

/**
 * 音色
 */
class TextToSpeechStyleBean
