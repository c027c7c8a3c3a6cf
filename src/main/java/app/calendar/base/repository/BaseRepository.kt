package app.calendar.base.repository

/** The base of the calendar's data loaders. */
abstract class BaseRepository
