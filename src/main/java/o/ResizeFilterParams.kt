package o

/**
 * The parameters of the resize image filter (o.ResizeImageFilter): the size in dp (a missing side
 * keeps the bitmap's) and the scale type code (1 fit XY, 2 fit start, 3 fit centre, 4 fit end,
 * 5 centre, 6 centre crop, 7 centre inside).
 */
interface ResizeFilterParams {
    val width: Int?
    val height: Int?
    val scaleType: Int?
}
