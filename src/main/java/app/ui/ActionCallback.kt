package app.ui

/** A push notification to show: its title and text, the channel it is posted to and the contest it opens. */
open class ActionCallback(val title: String?, val text: String?, val channel: String?, val contestId: Int?) {
    override fun toString(): String = "ActionCallback(title=$title, text=$text, channel=$channel, contestId=$contestId)"
}
