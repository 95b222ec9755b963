/*
 * Holds a sticker's mutable position, width, scale and rotation, with helpers that copy another
 * param or change values relative to the current ones.
 */
package com.xiaopo.flying.sticker

data class StickerParam(
    var posX: Int = 0,
    var posY: Int = 0,
    var width: Int = 0,
    var scale: Float = 1f,
    var rotate: Float = 0f
){
    fun set(param: StickerParam) {
        posX = param.posX
        posY = param.posY
        width = param.width
        scale = param.scale
        rotate = param.rotate
    }
    fun postTranslate(dx: Int, dy: Int) {
        posX += dx
        posY += dy
    }

    fun setTranslate(posX: Int, posY: Int) {
        this.posX = posX
        this.posY = posY
    }


    /**
     * Adds rather than multiplies, so a scale of 1.0 followed by postScale(0.5) gives 1.5, not
     * 0.5.
     */
    fun postScale(scale: Float) {
        this.scale += scale
    }


    fun postRotate(rotate: Float) {
        this.rotate += rotate
    }
}
