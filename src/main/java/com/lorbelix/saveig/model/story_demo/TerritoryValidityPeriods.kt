package com.lorbelix.saveig.model.story_demo

import androidx.annotation.Keep

// The API sends an empty object here.
@Keep
class TerritoryValidityPeriods
