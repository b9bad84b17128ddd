package com.taltenor.vanilla.radioapp.di

/**
 * Marks an activity or fragment that gets its @Inject fields set when it is created.
 */
interface Injectable
