CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT, sort_id TEXT);
CREATE TABLE message (id INTEGER PRIMARY KEY, category_id INTEGER, text TEXT);
INSERT INTO category VALUES (1, 'Broken Promises', '1'), (2, 'Goodbyes', '1'), (3, 'Memories', '2');
INSERT INTO message VALUES
(1, 1, 'You promised forever, then left before dawn.'),
(2, 1, 'Words were easy for you, keeping them was not.'),
(3, 1, 'A broken promise breaks two hearts, but only one cries.'),
(4, 2, 'You said goodbye as if it were nothing.'),
(5, 2, 'The door closed softly, and my world went loud.'),
(6, 3, 'Old photos smile at me more than you ever did.'),
(7, 3, 'Memories stay long after people leave.');
