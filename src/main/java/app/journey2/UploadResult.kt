package app.journey2

/** How an upload ended: done, to be tried again later, or failed. */
enum class UploadResult { SUCCESS, RETRY, FAILURE }
