/*
 * Declares an empty class sharing its name with the platform's formatter.
 */
package com.telmevel.musiceditor.utils

class SimpleDateFormat
