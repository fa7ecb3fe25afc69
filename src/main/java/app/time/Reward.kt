package app.time

interface Reward
