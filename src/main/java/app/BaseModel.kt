package app

/** A model a list row (app.BaseBindingViewHolder) can show. */
interface BaseModel
