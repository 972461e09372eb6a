// App code the worker names (no file holds it): the contest widget's one stored state is the sealed ContestRankingInfo
// (Available, Loading, Unavailable) that ContestWidget reads and ContestRankingFileSerializer stores.
package app.contest

typealias ContestWidgetState = ContestRankingInfo
