/*
 * Holds three constant price values.
 */
package com.telmevel.musiceditor.model

class TeslaModelS {
    /**
     * Equals originalPrice minus discount: 10050000 - 50000 = 10000000.
     */
    val finalPrice = 10000000
    val originalPrice = 10050000
    val discount = 50000
}
