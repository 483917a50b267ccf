package app

/** The model of an element's value, carried in parcels (app.PayerInfo's first and second). */
interface ElementValueModel
