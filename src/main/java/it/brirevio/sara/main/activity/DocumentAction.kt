package it.brirevio.sara.main.activity

/** What to do with a downloaded document once the download is complete. */
enum class DocumentAction {
    SHOW,
    SHARE,
    NONE
}
