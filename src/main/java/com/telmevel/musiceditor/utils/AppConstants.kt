/*
 * Shared compile-time constants: preference and database names, output folder paths, audio
 * extensions, tab titles, intent extra keys, and the integer codes that pick an editing mode.
 */
package com.telmevel.musiceditor.utils

object AppConstants {


    /** Constants Apps **/

    const val PREF_NAME = "BaseApp_Preference"
    const val ROOM_DB_USER_NAME = "DAO_db"
    /**
     * SimpleDateFormat pattern in which T and Z are quoted literals, so Z is matched as text and
     * no time-zone offset is parsed from it.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val REQUEST_CODE_OPEN_SETTINGS_SYSTEM = 3001

    const val MY_FOLDER = "Music Editor"
    /**
     * Each output folder is built from MY_FOLDER by a string template, giving for example "Music
     * Editor/Cut", so renaming MY_FOLDER moves all of them.
     */
    const val MY_FOLDER_CUT = "$MY_FOLDER/Cut"
    const val MY_FOLDER_MERGE = "$MY_FOLDER/Merge"
    const val MY_FOLDER_SPEED = "$MY_FOLDER/Speed"
    const val MY_FOLDER_CONVERTED = "$MY_FOLDER/Converted"
    const val MY_FOLDER_REVERSE = "$MY_FOLDER/Reverse"
    const val MY_FOLDER_RECORD = "$MY_FOLDER/Record"
    const val MY_FOLDER_VIDEO_TO_MP3 = "$MY_FOLDER/Video to mp3"
    const val MY_FOLDER_RINGTONE = "$MY_FOLDER/Ringtone"
    /**
     * SelectFileViewModel compares the summed size_on_disk of selections, divided by 1024, against
     * this value.
     */
    const val LIMIT_SIZE_SELECT = 300

    /** format audio default **/

    const val AUDIO_MP3 = ".mp3"
    const val AUDIO_M4A = ".m4a"
    const val AUDIO_WAV = ".wav"
    const val AUDIO_AU = ".au"
    const val AUDIO_WMA = ".wma"
    const val AUDIO_OGG = ".ogg"
    const val AUDIO_FLAC = ".flac"
    const val AUDIO_MP2 = ".mp2"
    const val AUDIO_AC3 = ".ac3"
    const val AUDIO_AAC = ".aac"

    /** tab activity**/

    const val TAB_CUT = "Cut"
    const val TAB_MERGE = "Merge"
    const val TAB_SPEED = "Speed"
    const val TAB_CONVERTER = "Converter"
    const val TAB_REVERSE = "Reverse"
    const val TAB_RECORD = "Record"
    const val TAB_VIDEO_TO_MP3 = "Video to mp3"

    /** type extra handle **/

    const val KEY_EXTRA_TYPE_HANDLE = "KEY_EXTRA_TYPE_HANDLE"
    const val KEY_EXTRA_ID = "KEY_EXTRA_ID"
    const val KEY_EXTRA_LIST_FORMAT_CONVERT = "KEY_EXTRA_LIST_FORMAT_CONVERT"
    const val KEY_EXTRA_DATA = "KEY_EXTRA_DATA"

    /** data for merge **/
    const val KEY_EXTRA_QUALITY_MERGE = "KEY_EXTRA_QUALITY_MERGE"
    const val KEY_EXTRA_CHANEL_MERGE = "KEY_EXTRA_CHANEL_MERGE"
    const val KEY_EXTRA_INPUT_LIST_MERGE = "KEY_EXTRA_INPUT_LIST_MERGE"
    const val KEY_EXTRA_OUT_PUT_MERGE = "KEY_EXTRA_OUT_PUT_MERGE"
    /**
     * The values equal the channel count: 1 for mono and 2 for stereo.
     */
    const val MERGE_CHANNEL_MONO = 1
    const val MERGE_CHANNEL_STEREO = 2

    /** list extra handle **/

    const val TYPE_EXTRA_CUT = 0
    /**
     * SelectFileViewModel enables multi-select only for TYPE_EXTRA_MERGE.
     */
    const val TYPE_EXTRA_MERGE = 1
    const val TYPE_EXTRA_CONVERTER = 2
    const val TYPE_EXTRA_SPEED = 3
    const val TYPE_EXTRA_REVERSE = 4


    /** list handle **/

    const val TYPE_HANDLE_TRIM = 0
    const val TYPE_HANDLE_CUTOUT = 1
    const val TYPE_HANDLE_MERGE = 2
    const val TYPE_HANDLE_CONVERT = 3
    const val TYPE_HANDLE_SPEED = 4
    const val TYPE_HANDLE_REVERSE = 5
    const val TYPE_HANDLE_VIDEO_TO_MP3 = 6

    const val VIDEO_MP4 = ".mp4"

    const val PRIVACY_POLICY = ""
    const val ABOUT_APP = ""
    const val HELP_CENTER = ""
}
