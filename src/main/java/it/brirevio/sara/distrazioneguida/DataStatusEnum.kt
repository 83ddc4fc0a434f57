package it.brirevio.sara.distrazioneguida

/** State of a loaded list: it has items (SUCCESS) or it came back empty (EMPTY). */
enum class DataStatusEnum {
    SUCCESS,
    EMPTY
}
